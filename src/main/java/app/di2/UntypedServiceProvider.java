package app.di2;

public final class UntypedServiceProvider implements f21.c_2 {
}
