package app.di2;

public class StoreModule {

    /**
     * Returns a fresh be.a_2 on every call; no instance is kept here.
     */
    be.a_2 provideStore() {
        return new be.a_2();
    }
}
