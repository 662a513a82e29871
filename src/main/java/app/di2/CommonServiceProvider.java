package app.di2;

import common.CommonService;

public final class CommonServiceProvider implements f21.c_2<CommonService> {
}
