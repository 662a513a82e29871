package coldstart;

/**
 * Component interface that the cold start fragment's component is cast to.
 */
public interface GeneratedComponent {
}
