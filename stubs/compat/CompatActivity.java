// Stand-in for AndroidX AppCompatActivity (as SplashActivity names it).
package compat;

public class CompatActivity extends i.i_2 {
}
