package unnamed;

/**
 * A controller that shows a screen's content list (the discovery guild list). No member is called
 * through this type.
 */
public interface ContentComponent {
}
