package app.di2;

public final class StringProvider implements f21.c_2<String> {
}
