/*
 * Empty package-private class with no fields or methods.
 */
package com.tencent.gpframework.bidiswipe;

class Marker {
}
