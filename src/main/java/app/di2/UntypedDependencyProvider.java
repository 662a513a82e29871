package app.di2;

public final class UntypedDependencyProvider implements f21.c_2 {
}
