/*
 * Subclass of Flags that adds no members and inherits all its bit-mask handling.
 */
package com.tencent.latte.im;

public class DerivedFlags extends Flags {
}
