// Stand-in for Kotlin stdlib internals (declarations only).
package b;

public class a_2 {}
