package designtokens;

/**
 * Contract for a four-colour gradient: start, middle and end stops plus an overlay.
 */
public interface GradientProvider {
   long getStartColor();

   long getEndColor();

   long getMidColor();

   long getOverlayColor();
}
