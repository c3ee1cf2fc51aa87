// Stand-in for the consent SDK's form error, which its load failure listener is given.
package com.google.android.ump;

public final class FormError {
}
