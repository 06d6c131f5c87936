package app.event;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class FragmentNameEvent {
  @NotNull
  public String fragmentName;

  /**
   * StudyTabFragment posts this with "StudyFragment" when any tab except index 1 is clicked.
   */
  public FragmentNameEvent(@NotNull String fragmentName) {
    Intrinsics.checkNotNullParameter(fragmentName, "fragmentName");
    this.fragmentName = fragmentName;
  }

  @NotNull
  public final String getFragmentName() {
    return this.fragmentName;
  }
}
