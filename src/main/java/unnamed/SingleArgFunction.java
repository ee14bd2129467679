package unnamed;

import kotlin.jvm.functions.Function1;

/** A one-argument function that Room calls as a (SQLiteConnection) -> R lambda. */
public interface SingleArgFunction extends Function1 {}
