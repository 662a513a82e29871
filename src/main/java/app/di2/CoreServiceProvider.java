package app.di2;

import core.CoreService;

public final class CoreServiceProvider implements f21.c_2<CoreService> {
}
