// Stand-in for Kotlin stdlib internals (declarations only).
package b4;

public class u_2 {}
