/*
 * Runs two kinds of network checks and logs every event through the `newLog` stream. The first is
 * a periodic ping while the app is in front, which fetches a task and routes to its link. The
 * second is a host test that loads each host in turn in an off-screen WebView. For each host,
 * `stepNext` resolves DNS and opens a fresh `PingResult`. WebViewClient callbacks then feed
 * `addStep`, and a matching FINISH schedules the next host. `_waiting`, `_checking` and a non-null
 * `webView` are the shared state that marks a test as running, and they keep `ping` and `test`
 * from overlapping.
 */
package com.quadabex.fellow.manager

import android.content.Context
import android.graphics.Bitmap
import android.util.Log
import android.view.View
import com.sankuai.waimai.router.Router
import com.tencent.smtt.export.external.interfaces.SslError
import com.tencent.smtt.export.external.interfaces.SslErrorHandler
import com.tencent.smtt.export.external.interfaces.WebResourceRequest
import com.tencent.smtt.export.external.interfaces.WebResourceResponse
import com.tencent.smtt.sdk.WebSettings
import com.tencent.smtt.sdk.WebView
import com.tencent.smtt.sdk.WebViewClient
import com.quadabex.fellow.BBApplication
import com.quadabex.fellow.api.ApiService
import com.quadabex.fellow.ext.onMain
import com.quadabex.fellow.model.PingResult
import com.quadabex.fellow.model.PingStep
import com.quadabex.fellow.model.PingStepAction
import com.quadabex.fellow.model.PingTask
import com.quadabex.fellow.model.ServerTest
import com.quadabex.fellow.rx.RxSchedulers
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import java.net.InetAddress
import java.net.UnknownHostException
import java.util.Date
import java.util.concurrent.TimeUnit
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull

object ServerTestManager {
    const val TAG = "ServerTestManager"
    const val BLANK = "about:blank"
    /**
     * Holds the test being run; its id is attached to every report, or an empty string when there
     * is none.
     */
    private var _test: ServerTest? = null
    var dispose: CompositeDisposable? = null
    var webView: WebView? = null
    /**
     * Queue of hosts still to load; while it is non-empty, `test` refuses to start another run.
     */
    private val _waiting = arrayListOf<String>()
    /**
     * Result being built for the URL now loading; `addStep` ignores every event while this is
     * null.
     */
    private var _checking: PingResult? = null

    /**
     * A BehaviorSubject, so each new subscriber first receives the latest line; the init block
     * prints every line with a timestamp in seconds.
     */
    var newLog: BehaviorSubject<String> = BehaviorSubject.createDefault("Init")

    init {
        newLog.subscribe {
            Log.d(
                TAG,
                "${Date().time / 1000}:${it}"
            )
        }
    }

    /**
     * Restarts scheduling; calling `stop` first keeps repeated calls from stacking intervals.
     * Changes in app activity become steps of the current result, and are dropped when no result
     * is open.
     */
    fun beat() {
        Log.d(TAG, "BEAT")
        stop()
        dispose = CompositeDisposable()
        ActivityManager.appActive.distinctUntilChanged()
            .onMain().subscribe { b ->
                Log.d(TAG, "AppActive:${b}")
                addStep(
                    if (b) PingStepAction.APP_ACTIVE else PingStepAction.APP_BACKGROUND,
                    null
                )
            }
            .apply { dispose?.add(this) }

        // An interval first emits only after two minutes, so the timer below supplies the early
        // first ping.
        Observable.interval(2, TimeUnit.MINUTES).onMain()
            .subscribe {
                ping()
            }.apply { dispose?.add(this) }

        Observable.timer(10, TimeUnit.SECONDS).onMain()
            .subscribe {
                ping()
            }.apply { dispose?.add(this) }

    }

    /**
     * Only the beat subscriptions live in this composite; the timers of a running host test are
     * not added, so they keep going.
     */
    fun stop() {
        dispose?.dispose()
        dispose = null
    }

    /**
     * Skipped while a test's WebView exists and while the app is in the background. Routing
     * happens only when the fetched task has a non-empty link and a top activity is still
     * referenced.
     */
    fun ping() {
        if (this.webView != null) return

        if (ActivityManager.isAppFront()) {
            Log.d(TAG, "PING")
            ApiService.log.tests()
                .compose(RxSchedulers.ioMain())
                .subscribe({ it ->
                    Log.d(TAG, "PING=>${it.getData<PingTask>()?.link}")
                    it.getData<PingTask>()?.run {
                        link?.takeIf { it.isNotEmpty() }?.apply {
                            ActivityManager.topRef.get()?.run {
                                Router.startUri(this, this@apply)
                            }
                        }
                    }
                }, {
                    Log.i(TAG, "PING ERROR:${it}")
                })
        } else {
            Log.d(TAG, "Background Ignore PING")
        }
    }

    /**
     * Starts only with a non-empty host list and no queue already pending; the list is copied, so
     * later changes to `test.hosts` don't affect the run.
     */
    fun test(test: ServerTest, context: Context) {
        if (test.hosts.isNullOrEmpty()) return
        if (_waiting.isNotEmpty()) return
        val list = test.hosts!!

        if (this.webView != null) return
        this._test = test
        newLog.onNext("StartChecking:${list.size}, ${list}")
        this._waiting.clear();
        this._waiting.addAll(list);
        setupWebView(context)
        // The first step fires without delay; every later host waits three seconds.
        stepNext(true)
    }

    /**
     * Dequeues one host per call. While a host and the WebView remain, it resets the view,
     * resolves DNS on an io thread and, back on main, starts a new result and loads the host.
     * Otherwise it reports the last result and drops the WebView, which frees `ping` and `test`
     * again.
     */
    private fun stepNext(isFirst: Boolean = false) {
        Observable.timer(if (isFirst) 0 else 3, TimeUnit.SECONDS).onMain()
            .subscribe {
                val new = _waiting.removeFirstOrNull()
                newLog.onNext("")
                newLog.onNext("--->StepNext:${new}")
                if (new != null && this.webView != null) {
                    this.webView?.stopLoading()
                    this.webView?.clearCache(true)
                    this.webView?.clearHistory()
                    // The blank page clears what the previous host left; the callbacks ignore
                    // BLANK, so the reset adds no steps.
                    this.webView?.loadUrl(BLANK)
                    Observable.fromCallable {
                        // A URL whose host resolves to two addresses yields both, joined as "a,b";
                        // a string that does not parse as an http URL yields "error:no host".
                        if (new.toHttpUrlOrNull()?.host != null) {
                            val ip = InetAddress.getAllByName(new.toHttpUrlOrNull()?.host)!!
                                .map { it.hostAddress }
                            ip.joinToString(",")
                        } else {
                            "error:no host"
                        }
                    }.onErrorReturn {
                        when (it) {
                            is UnknownHostException -> "error:unknown_host"
                            else -> "error:${it}"
                        }
                    }
                        .delay(100, TimeUnit.MILLISECONDS)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe {
                            Log.d(TAG, "DNS:${it}")
                            // The previous host's result is sent only here, when the next one
                            // replaces it, or when the queue runs out.
                            reportResult(_checking)
                            val now = System.currentTimeMillis()
                            _checking =
                                PingResult(url = new, start = now, dns = it, steps = arrayListOf())
                            // `appActive` is read through distinctUntilChanged and reports only
                            // changes, so a test that starts in the background records that state
                            // explicitly.
                            if (!ActivityManager.isAppFront()) {
                                addStep(PingStepAction.APP_BACKGROUND)
                            }
                            this.webView?.loadUrl(new)
                        }
                } else {
                    reportResult(_checking)
                    newLog.onNext("CheckFinish")
                    this.webView?.stopLoading()
                    this.webView?.destroy()
                    this.webView = null
                    _checking = null
                }
            }
    }

    /**
     * Fire-and-forget: the outcome and errors are ignored, and the single result is wrapped in an
     * array under "results".
     */
    private fun reportResult(result: PingResult?) {
        if (result == null) return
        Log.d(TAG, "Report:${result?.url}")
        ApiService.log.reportTest(mapOf("results" to arrayOf(result), "id" to (_test?.id ?: "")))
            .subscribe({

            }, {

            })
    }

    /**
     * BLANK always matches. Any other URL matches when it starts, ignoring case, with the tested
     * URL: a tested ".../a" matches ".../A/b", but a redirect to another host does not.
     */
    private fun urlIsMatch(url: String?): Boolean {
        if (url == BLANK) return true
        if (_checking == null) return false
        if (url != null && url.lowercase().startsWith(_checking!!.url.lowercase())) {
            return true
        }
        return false
    }

    /**
     * Appends an event to the current result. A FINISH also decides whether the test moves on to
     * the next host.
     */
    fun addStep(
        action: PingStepAction,
        web: WebView? = null,
        stepUrl: String? = null,
        code: Int? = null,
        err: String? = null
    ) {
        if (_checking == null) return
        val exist_finish =
            _checking!!.steps?.firstOrNull { it.action == PingStepAction.FINISH.value } != null

        // A second FINISH for the same result is dropped entirely. A FINISH advances only when the
        // view's original URL, current URL or step URL matches; otherwise it is only logged and
        // recorded.
        if (action == PingStepAction.FINISH) {
            if (exist_finish) return
            if (!urlIsMatch(web?.originalUrl) &&
                !urlIsMatch(web?.url) &&
                !urlIsMatch(stepUrl)
            ) {
                Log.d(TAG, "URL_MIS_MATCH:${stepUrl}")
            } else {
                stepNext()
            }
        }
        // The view's URLs are stored only when they differ from the tested URL, so a step shows
        // where the view ended up; both are null when there is no view.
        _checking?.steps?.add(
            PingStep(
                System.currentTimeMillis(),
                action.value,
                if (
                    urlIsMatch(web?.url) || web == null
                ) null else web.url,
                if (
                    urlIsMatch(web?.originalUrl) || web == null
                ) null else web.originalUrl,
                stepUrl,
                code,
                err
            )
        )
    }

    /**
     * The view is never attached to a layout. LOAD_NO_CACHE, together with clearing the cache
     * between hosts, makes each load go to the network.
     */
    private fun setupWebView(context: Context) {
        webView = WebView(context)
        webView!!.settings.apply {
            javaScriptEnabled = true
            allowContentAccess = true
            javaScriptCanOpenWindowsAutomatically = true
            cacheMode = WebSettings.LOAD_NO_CACHE
            defaultTextEncodingName = "UTF-8"
            allowFileAccess = true
            domStorageEnabled = true
            mediaPlaybackRequiresUserGesture = false
            userAgentString = BBApplication.userAgent
        }
        webView!!.setLayerType(View.LAYER_TYPE_HARDWARE, null)

        // Turns WebView callbacks into steps; BLANK page starts and finishes return early.
        val client = object : WebViewClient() {
            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
                if (url == BLANK) return
                newLog.onNext("PageStart:${url}")
                addStep(PingStepAction.Start, view, url)
            }

            override fun shouldOverrideUrlLoading(
                view: WebView,
                request: WebResourceRequest
            ): Boolean {
                // The target is recorded as the step URL.
                addStep(PingStepAction.REDIRECT, view, request.getUrl().toString())
                newLog.onNext("Redirect:O:${view.originalUrl}, url:${view.getUrl()} ${request.getUrl()}")
                return true  //只记录跳转，不加载
            }

            override fun onReceivedHttpError(
                view: WebView?,
                request: WebResourceRequest?,
                response: WebResourceResponse?
            ) {
                super.onReceivedHttpError(view, request, response)
                // Favicon requests are skipped, so the automatic icon fetch doesn't count as a
                // page error.
                if (request?.getUrl().toString().contains("favicon")) {
                    return
                }
                addStep(
                    PingStepAction.HTTP_ERROR,
                    view,
                    request?.url.toString(),
                    response?.statusCode,
                    response?.reasonPhrase
                )

                newLog.onNext("HttpError:O:${view?.originalUrl} url:${view?.url}: ${request?.getUrl()}, ${response?.statusCode}")
            }

            override fun onReceivedSslError(
                view: WebView?,
                handler: SslErrorHandler?,
                error: SslError?
            ) {
                newLog.onNext("SSLError:O:${view?.originalUrl} url:${view?.url}:${handler}, ${error?.primaryError}, ${error?.certificate?.toString()}")
                // The SSL error code and certificate text are stored in the step's code and error
                // fields.
                addStep(
                    PingStepAction.SSL_ERROR,
                    view,
                    error?.url,
                    error?.primaryError,
                    error?.certificate?.toString()
                )
                super.onReceivedSslError(view, handler, error)
            }

            override fun onReceivedError(
                view: WebView?,
                errorCode: Int,
                description: String?,
                failingUrl: String?
            ) {
                newLog.onNext("OnError:O:${view?.originalUrl} url:${view?.url}:${errorCode}, ${description}, ${failingUrl}")
                // The failing URL, error code and description go into the step.
                addStep(PingStepAction.Error, view, failingUrl, errorCode, description)
                super.onReceivedError(view, errorCode, description, failingUrl)
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                if (url == BLANK) return
                newLog.onNext("===>OnFinish:O:${view?.originalUrl}, url:${view?.url} ${url}, \n\n")

                super.onPageFinished(view, url)
                // Recorded after the log line; when the URL matches, this FINISH is what schedules
                // the next host.
                addStep(PingStepAction.FINISH, view, url)
            }
        }
        webView!!.webViewClient = client
    }

}
