// Stand-in for Kotlin stdlib internals (declarations only).
package C4;

public class o_2 {}
