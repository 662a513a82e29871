package app.di2;

import boost.dao.FlowSource;

public final class FlowSourceProvider implements f21.c_2<FlowSource> {
}
