package b.b.a.b.a.a.d.d;

/**
 * Stand-in for an extension of Google sign-in's options (a sign-in service, not rebuilt); the app
 * adds none.
 */
public class a_2 {
}
