package com.tencent.wetalk.core.appbase;

/**
 * Package-private class with no fields or methods besides its constructor.
 */
class EmptyPlaceholder {

    EmptyPlaceholder() {
    }
}
