/* Stand-in for FlexboxLayout 1.x (com.google.android.flexbox; 1.x not served, later ones are androidx): constants. */
package com.google.android.flexbox;

/**
 * Cross-axis alignment of the items in a line (only the value the app uses).
 */
public interface AlignItems {

    int STRETCH = 4;
}
