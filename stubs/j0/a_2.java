// Stand-in for a shared app state object (declarations only).
package j0;

public class a_2 {}
