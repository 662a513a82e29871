/*
 * Contract for a two-point tone: a start colour and an end colour.
 */
package designtokens;

public interface ToneProvider {
   long getStart();

   long getEnd();
}
