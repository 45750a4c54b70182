/*
 * Empty package-private class with no members or behavior.
 */
package com.tencent.wetalk.core.appbase;

class Placeholder {
}
