/*
 * Stand-in for the Android build tools' view-binding interface, which no package registry serves:
 * the checked-in *Binding classes implement it.
 */
package android.viewbinding;

import android.view.View;

public interface ViewBinding {
  View getRoot();
}
