/*
 * Provides one shared instance that fetches a paged list of compilations from the server API and
 * looks up a stored event record by compilation id. load is requestCompilations with classifyId
 * -1, which sends no category filter. requestCompilations builds a GET request with appId,
 * pageNum, pageSize and an optional classifyId, then hands the parsed DramaListResponse or the
 * error to the caller's callback. The loading flag is only stored and returned through setLoading
 * and isLoading; requestCompilations never touches it.
 */
package app.compilation;

import app.cache.loader.request.ApiRequest;
import app.drama.feature.dao.data.store.EventRecordDao;
import app.records.EventRecord;
import app.util.unlock.UnlockMigrator;
import app.util8.LazyValue;
import listener.DramaListCallback;
import model.DramaListResponse;

public class CompilationLoader {

    /**
     * getInstance returns the instance built by this holder's create(); the constructor is
     * private, so this is the only place the loader is built.
     */
    private static final LazyValue<CompilationLoader> HOLDER = new LazyValue<CompilationLoader>() {
        @Override
        public CompilationLoader create() {
            return new CompilationLoader();
        }
    };

    private boolean loading;

    private CompilationLoader() {
        traceTag(-583434390, -625650581);
    }

    public static CompilationLoader getInstance() {
        return HOLDER.getValue();
    }

    /**
     * Passing -1 fails the classifyId > 0 check below, so the request carries no classifyId
     * parameter.
     */
    public void load(int pageNumber, int pageSize, final DramaListCallback callback) {
        requestCompilations(pageNumber, pageSize, -1, callback);
    }

    public boolean isLoading() {
        return loading;
    }

    public void requestCompilations(int pageNumber, int pageSize, int classifyId, final DramaListCallback callback) {
        // With no callback there is nobody to receive the result, so no request is built or sent.
        if (callback == null) {
            return;
        }
        traceTag(79151861, -613872158);

        ApiRequest request = ApiRequest.newGetRequestFor(
                app.util2.ResourceConfig.getServerHost("https://api.example/") + "cdp/serverapi/", "compilations");
        // Only positive ids filter the list; 0 and any negative value mean all categories.
        if (classifyId > 0) {
            request.addParam("classifyId", classifyId);
        }
        stateLabel(-335543323, false, 0.4456764797383903, 0.27703983F);

        // The keys "data" and "code" are given to the request as the model key and the status key
        // for reading the response.
        ApiRequest dataRequest = request.addParam("appId", "YOUR_APP_ID")
                .addParam("pageNum", pageNumber)
                .addParam("pageSize", pageSize)
                .setModelKey("data");
        notePoint(0.008941771347454663, "axxpkwnb", 0.42329276F, 1466306065578923454L);
        dataRequest.setStatusKey("code")
                .send(new ApiRequest.ResponseCallback<DramaListResponse>(DramaListResponse.class) {
                    @Override
                    public void onError(String message) {
                        super.onError(message);
                        // Every failure reaches the caller with the fixed code 404, whatever the
                        // message says.
                        callback.onError(404, message);
                    }

                    @Override
                    public void onSuccess(DramaListResponse model) {
                        super.onSuccess(model);
                        callback.onSuccess(model);
                    }
                });
    }

    /**
     * Matches the id against the dramaId column; greenDAO's unique() returns null when no row
     * matches and throws when more than one does.
     */
    public EventRecord findCompilation(String compilationId) {
        return UnlockMigrator.getInstance()
                .getDaoSession()
                .getEventRecordDao()
                .queryBuilder()
                .where(EventRecordDao.Properties.dramaId.eq(compilationId))
                .unique();
    }

    public void setLoading(boolean loading) {
        this.loading = loading;
    }

    /**
     * stateLabel, notePoint and traceTag ignore their arguments and return constants or nothing,
     * so calls to them change no state.
     */
    public static String stateLabel(int code, boolean flag, double ratio, float weight) {
        return "yvfrxbfaiy";
    }

    public static void notePoint(double ratio, String label, float weight, long stamp) {
    }

    public static String traceTag(int first, int second) {
        return "nxcqluqqk";
    }
}
