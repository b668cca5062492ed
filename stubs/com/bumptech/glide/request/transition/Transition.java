// Stand-in for Glide.
package com.bumptech.glide.request.transition;

public interface Transition<R> {
}
