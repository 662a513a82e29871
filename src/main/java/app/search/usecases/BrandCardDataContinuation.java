/*
 * Continuation for the suspend function BuildRemoteResultUiDataUseCase.buildBrandCardResult. Its
 * public fields hold a brand model, a data source, result data and a brand id for that function
 * while it is suspended. invokeSuspend resumes the function by storing the delivered result and
 * calling it again with this continuation.
 */
package app.search.usecases;

import com.eldatra.search.data.api.models.DataSource;

import app.search2.BrandSearchResult;
import searchresult.SearchResultType;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.jvm.internal.IntCompanionObject;

import org.jetbrains.annotations.NotNull;

@DebugMetadata(c = "com.lanlevan.lanlevan.search.usecases.BuildRemoteResultUiDataUseCase", f = "BuildRemoteResultUiDataUseCase.kt", l = 150, m = "toRemoteBrandCardData")
public final class BrandCardDataContinuation extends ContinuationImpl {

    public SearchResultType brandModel;
    public DataSource dataSource;
    public BrandSearchResult resultData;
    public String brandId;
    public Object result;
    public int resultFlags;
    public final BuildRemoteResultUiDataUseCase useCase;

    public BrandCardDataContinuation(BuildRemoteResultUiDataUseCase buildRemoteResultUiDataUseCase, Continuation continuation) {
        super(continuation);
        this.useCase = buildRemoteResultUiDataUseCase;
    }

    @Override
    public final Object invokeSuspend(@NotNull Object obj) {
        // result holds whatever the awaited call resumed with, whether a value or a failure, for
        // buildBrandCardResult to read.
        this.result = obj;
        // The sign bit marks the call as a resumption.
        this.resultFlags |= IntCompanionObject.MIN_VALUE;
        // Both data arguments are null because on resumption the function takes its inputs from
        // this continuation instead.
        return BuildRemoteResultUiDataUseCase.buildBrandCardResult(this.useCase, null, null, this);
    }
}
