/*
 * Carries one non-null string type, which StudyTimeFragment switches on to choose its refresh
 * action.
 */
package app.event;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class RefreshEvent {
  @NotNull
  public final String type;

  public RefreshEvent(@NotNull String type) {
    Intrinsics.checkNotNullParameter(type, "type");
    this.type = type;
  }

  public RefreshEvent(String type, int mask, DefaultConstructorMarker marker) {
    // When bit 0 of mask is set, the passed type is replaced by "list"; for example, mask 1 always
    // gives a "list" event.
    this((mask & 1) != 0 ? "list" : type);
  }

  @NotNull
  public final String getType() {
    return this.type;
  }
}
