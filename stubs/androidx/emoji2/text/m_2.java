// Stand-in for AndroidX emoji2 internals (declarations only).
package androidx.emoji2.text;

public class m_2 {}
