/*
 * Empty package-private class with no fields or behavior.
 */
package com.tencent.wetalk.httpservice.model;

class PlaceholderModel {
}
