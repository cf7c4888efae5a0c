// Small replacement, written for this project, for the com.androidnetworking networking library:
// the request priorities the app sets. OkHttp has no priorities, so they are only kept.
package com.androidnetworking.common;

public enum Priority {
    LOW,
    HIGH
}
