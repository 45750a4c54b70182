package unnamed;

/**
 * FacadeBase subclass that adds nothing of its own.
 */
class EmptyFacade extends FacadeBase {
}
