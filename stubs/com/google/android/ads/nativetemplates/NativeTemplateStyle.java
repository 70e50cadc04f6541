// Stand-in for Google's native ad templates' NativeTemplateStyle: carries no styling.
package com.google.android.ads.nativetemplates;

public class NativeTemplateStyle {

    public NativeTemplateStyle() {
    }
}
