// Stand-in for User Messaging Platform's FormError: carries no data.
package com.google.android.ump;

public class FormError {
}
