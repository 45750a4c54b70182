/*
 * Declares no members of its own, so it behaves exactly as BaseHandler.
 */
package unnamed;

class DefaultHandler extends BaseHandler {
}
