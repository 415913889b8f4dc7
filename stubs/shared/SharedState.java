// Stand-in for a shared app state object (declarations only).
package shared;

public class SharedState extends j0.a_2 {}
