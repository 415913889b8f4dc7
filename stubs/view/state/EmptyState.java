// Stand-in for AndroidX AbsSavedState.EMPTY_STATE (declarations only).
package view.state;

public class EmptyState extends SavedStateBase {}
