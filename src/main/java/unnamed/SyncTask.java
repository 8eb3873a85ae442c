/*
 * Suspendable task whose tag picks one of five bodies in invokeSuspend. Tag 0 puts a new job into
 * the atomic slot of an mr. Tags 1 and 2 parse a stored device credential and save the claim. Tag
 * 3 fetches a customer's loyalty account over HTTP, and any other tag runs a q60 block on an event
 * loop until its job ends. create builds a fresh task with the same tag from the captured fields,
 * and d creates one for the given scope and runs it at once with the unit value. titleHead holds
 * the captured object; onConfigChanged holds the first value or, for the one-value form, the scope
 * set by create.
 */
package unnamed;

import cl.galrebex.meridian.retailgo.storage.DeviceLicensePolicySecret;
import cl.galrebex.meridian.retailgo.storage.StoredDeviceCredential;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLEncoder;
import java.nio.charset.Charset;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicReference;

import org.json.JSONException;
import org.json.JSONObject;

public final class SyncTask extends xt1 implements q60 {
    public final int descriptionCharset64;
    public Object onConfigChanged;
    public final Object titleHead;

    /**
     * Two-value form used by tags 1 to 3, where onConfigChanged is fixed at construction.
     */
    public SyncTask(Object first, Object second, rp completion, int tag) {
        super(2, completion);
        descriptionCharset64 = tag;
        onConfigChanged = first;
        titleHead = second;
    }

    /**
     * One-value form used by tags 0 and 4; onConfigChanged stays null until create sets it to the
     * passed value.
     */
    public SyncTask(Object captured, rp completion, int tag) {
        super(2, completion);
        descriptionCharset64 = tag;
        titleHead = captured;
    }

    @Override
    public final rp create(Object value, rp completion) {
        int tag = this.descriptionCharset64;
        Object captured = this.titleHead;
        switch (tag) {
            case 0:
                {
                    SyncTask task = new SyncTask((mr) captured, completion, 0);
                    task.onConfigChanged = value;
                    return task;
                }
            case 1:
                // Tags 1 to 3 carry their first value over from this task and ignore the value
                // passed in.
                return new SyncTask((StoredDeviceCredential) onConfigChanged, (RegisterViewModel) captured, completion, 1);
            case 2:
                return new SyncTask((StoredDeviceCredential) onConfigChanged, (RegisterViewModel) captured, completion, 2);
            case 3:
                return new SyncTask((String) onConfigChanged, (CustomerRecord) captured, completion, 3);
            default:
                {
                    SyncTask task = new SyncTask((q60) captured, completion, 4);
                    task.onConfigChanged = value;
                    return task;
                }
        }
    }

    @Override
    public final Object d(Object scope, Object completion) {
        int tag = this.descriptionCharset64;
        l32 unit = l32.a;
        yq coroutineScope = (yq) scope;
        rp continuation = (rp) completion;
        switch (tag) {
            case 0:
                // Every branch builds a task bound to the scope and runs it on the same call,
                // returning whatever invokeSuspend returns.
                return ((SyncTask) create(coroutineScope, continuation)).invokeSuspend(unit);
            case 1:
                return ((SyncTask) create(coroutineScope, continuation)).invokeSuspend(unit);
            case 2:
                return ((SyncTask) create(coroutineScope, continuation)).invokeSuspend(unit);
            case 3:
                return ((SyncTask) create(coroutineScope, continuation)).invokeSuspend(unit);
            default:
                return ((SyncTask) create(coroutineScope, continuation)).invokeSuspend(unit);
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            int tag = this.descriptionCharset64;
            boolean started = false;
            Object value = null;
            Object captured = this.titleHead;
            switch (tag) {
                case 0:
                    {
                        ag0.L(result);
                        yq scope = (yq) onConfigChanged;
                        mr runner = (mr) captured;
                        // Whatever job sat in runner.b is taken out and passed into the d block of
                        // the job built by m22.u.
                        re0 previous = (re0) runner.b.getAndSet(null);
                        AtomicReference jobReference = runner.b;
                        nr1 job = m22.u(scope, null, null, new d(previous, runner, null, 14), 3);
                        // Returns true once the new job is stored into the empty slot. If another
                        // job already holds the slot, it returns false without storing; it retries
                        // only while the slot reads null after a failed compareAndSet.
                        while (true) {
                            if (jobReference.compareAndSet(null, job)) {
                                started = true;
                            } else if (jobReference.get() == null) {
                                continue;
                            }
                            return started;
                        }
                    }
                case 1:
                    {
                        ag0.L(result);
                        // The credential value is parsed by CredentialParser with 12 as its second
                        // argument. The claim is saved through DeviceLicensePolicySecret, built
                        // from the view model's context, which must not be null, and the same
                        // claim is returned.
                        ClaimResult claim = new CredentialParser(((StoredDeviceCredential) onConfigChanged).getValue(), 12).parse();
                        RegisterViewModel viewModel = (RegisterViewModel) captured;
                        new DeviceLicensePolicySecret(Objects.requireNonNull(viewModel.context)).save(claim);
                        return claim;
                    }
                case 2:
                    {
                        ag0.L(result);
                        ClaimResult claim = new CredentialParser(((StoredDeviceCredential) onConfigChanged).getValue(), 12).parse();
                        RegisterViewModel viewModel = (RegisterViewModel) captured;
                        new DeviceLicensePolicySecret(Objects.requireNonNull(viewModel.context)).save(claim);
                        return claim;
                    }
                case 3:
                    {
                        // Fetches the loyalty account of the customer from the sync API
                        ag0.L(result);
                        String token = (String) onConfigChanged;
                        String customerId = ((CustomerRecord) captured).customerId;
                        int length = customerId.length();
                        // Only ids of 3 to 128 characters are sent; a 2-character id, for example,
                        // makes no request.
                        if (3 <= length && length < 129) {
                            Charset charset = ci.a;
                            String encoded = URLEncoder.encode(customerId, charset.name());
                            // URLEncoder writes a space as +, so qs1.H is given + and %20 before
                            // the id goes into the path.
                            String pathSegment = qs1.H(encoded, "+", "%20");
                            URLConnection urlConnection = new URL(js1.d0("https://api.example", '/')
                                    + "/v1/sync/loyalty-accounts/" + pathSegment).openConnection();
                            HttpURLConnection connection = (HttpURLConnection) urlConnection;
                            try {
                                connection.setRequestMethod("GET");
                                // Connecting gives up after 10 seconds and each read after 20; a
                                // timeout is an IOException and is handled by the IOException
                                // branch below.
                                connection.setConnectTimeout(10000);
                                connection.setReadTimeout(20000);
                                connection.setRequestProperty("Authorization", "Bearer ".concat(token));
                                connection.setRequestProperty("Accept", "application/json");
                                int responseCode = connection.getResponseCode();
                                // A 404 is not an error and yields an account with zero balance
                                // and zero version. Any other code that is not 200 throws
                                // CloudSyncException named after it, with the flag true for 429
                                // and for 500 to 599. For example, 503 gives
                                // loyalty_account_http_503 with true, and 401 gives
                                // loyalty_account_http_401 with false.
                                if (responseCode != 200) {
                                    if (responseCode != 404) {
                                        throw new CloudSyncException("loyalty_account_http_" + responseCode,
                                                responseCode == 429 || 500 <= responseCode && responseCode < 600);
                                    }
                                    value = new LoyaltyAccount(customerId, 0L, 0L);
                                } else {
                                    InputStream inputStream = connection.getInputStream();
                                    String body;
                                    // The body is read whole in charset ci.a through an 8192-char
                                    // buffer; try-with-resources closes the reader even if reading
                                    // fails.
                                    try (BufferedReader reader = new BufferedReader(
                                            new InputStreamReader(inputStream, charset), 8192)) {
                                        body = rg0.v(reader);
                                    }
                                    JSONObject object = new JSONObject(body);
                                    // The response must name the same customerId, compared by
                                    // xd0.p. A mismatch throws IllegalStateException, which the
                                    // RuntimeException handler turns into
                                    // invalid_loyalty_account_response, as happens when
                                    // balancePoints or version is missing.
                                    if (!xd0.p(object.getString("customerId"), customerId)) {
                                        throw new IllegalStateException("loyalty_customer_mismatch");
                                    }
                                    value = new LoyaltyAccount(customerId, object.getLong("balancePoints"),
                                            object.getLong("version"));
                                }
                            } catch (CloudSyncException e) {
                                throw e;
                            } catch (IOException e) {
                                // The IOException is kept as the cause; the flag is true here,
                                // unlike the parse failures below.
                                throw new CloudSyncException("loyalty_account_cloud_unavailable", true, e);
                            } catch (RuntimeException | JSONException e) {
                                throw new CloudSyncException("invalid_loyalty_account_response", false, e);
                            } finally {
                                // disconnect runs on every path, success or failure.
                                connection.disconnect();
                            }
                        } else {
                            // Ids out of range go to va.n instead of any request; if that returns,
                            // value stays null.
                            va.n("customer_id_invalid");
                        }
                        return value;
                    }
                default:
                    {
                        // Runs the block on an event loop and blocks until its job completes
                        ag0.L(result);
                        // The event loop is the element of the scope's context under key y71.A.
                        pq context = ((yq) onConfigChanged).e();
                        y71 key = y71.A;
                        nq element = context.l(key);
                        rq eventLoop = (rq) element;
                        ze0 job = new bl(true);
                        job.O(null);
                        f block = new f(job, (q60) captured, null, 17);
                        pq combined = r82.p(e00.e, eventLoop, true);
                        gt dispatcher = yv.a;
                        // yv.a is added only when the combined context is not yv.a itself and has
                        // no element under y71.A; otherwise the combined context is used as it is.
                        pq newContext = combined != dispatcher && combined.l(key) == null ? combined.g(dispatcher) : combined;
                        q coroutine = new nr1(newContext, true);
                        coroutine.g0(br.UNDISPATCHED, coroutine, block);
                        // While job.L() is a gb0, xh1.O runs on the event loop and its result is
                        // returned; an interrupt only restarts the wait. The code after the loop
                        // therefore runs only when the job had left the gb0 state before the first
                        // pass.
                        while (job.L() instanceof gb0) {
                            try {
                                // lets the checked InterruptedException be caught below
                                if (false) {
                                    throw (InterruptedException) null;
                                }
                                value = xh1.O(eventLoop, new os(job, null, 9));
                            } catch (InterruptedException e) {
                                continue;
                            }
                            return value;
                        }
                        // An el state throws the Throwable it holds; any other finished state is
                        // unwrapped by n4.X and returned.
                        Object state = job.L();
                        if (!(state instanceof gb0)) {
                            if (state instanceof el) {
                                throw ((el) state).a;
                            }
                            value = n4.X(state);
                        } else {
                            va.q("This job has not completed yet");
                        }
                        return value;
                    }
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Same pass-through as in the other tasks: checked throwables leave invokeSuspend unchanged.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
