/*
 * Carries a target tab index and a smooth flag; StudyTabFragment acts only on index 3.
 */
package app.event;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class TabSwitchEvent {
  public int index;
  public boolean smooth;

  public TabSwitchEvent(int index, boolean smooth) {
    this.index = index;
    this.smooth = smooth;
  }

  public TabSwitchEvent(int index, boolean smooth, int mask, DefaultConstructorMarker marker) {
    // Bit 0 of mask resets index to 0 and bit 1 resets smooth to false; mask 3 gives (0, false).
    this((mask & 1) != 0 ? 0 : index, (mask & 2) != 0 ? false : smooth);
  }

  public final boolean isSmooth() {
    return this.smooth;
  }

  public final int getIndex() {
    return this.index;
  }
}
