package com.tencent.wetalk.httpservice.model;

/**
 * Empty package-private class with no fields, methods or constructors declared.
 */
class ModelMarker {
}
