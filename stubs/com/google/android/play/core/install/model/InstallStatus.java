// Stand-in for Play Core's InstallStatus: the install status an update reports once downloaded.
package com.google.android.play.core.install.model;

public class InstallStatus {
    public static final int DOWNLOADED = 11;
}
