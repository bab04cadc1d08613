/* Stand-in for FlexboxLayout 1.x (com.google.android.flexbox; 1.x not served, later ones are androidx): constants. */
package com.google.android.flexbox;

/**
 * Whether lines wrap (only the value the app uses).
 */
public interface FlexWrap {

    int WRAP = 1;
}
