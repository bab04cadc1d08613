/* Stand-in for FlexboxLayout 1.x (com.google.android.flexbox; 1.x not served, later ones are androidx): constants. */
package com.google.android.flexbox;

/**
 * Main axis directions (only the value the app uses).
 */
public interface FlexDirection {

    int ROW = 0;
}
