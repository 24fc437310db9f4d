/*
 * Wraps GitHub HTTP calls in coroutine functions that each return a Result instead of throwing.
 * Every public suspend method builds a fresh Retrofit client through createApi, makes one call on
 * GithubApi on the IO dispatcher, and turns any Exception into Result.Error after logging it.
 * AuthInterceptor supplies the token to each request. enablePages also calls enablePageHttps when
 * the returned page does not enforce HTTPS.
 */
package app.github.source

import com.elrara.playground.data.Result
import com.elrara.playground.data.model.github.login.LoginRequest
import com.elrara.playground.data.model.github.login.LoginResponse
import com.elrara.playground.data.model.github.page.GetRepoResponse
import com.elrara.playground.data.model.github.page.GithubPageResponse
import com.elrara.playground.data.model.github.page.PageBodyRequest
import com.elrara.playground.data.model.github.page.PageUpdateRequest
import com.elrara.playground.data.model.github.page.RepoCreateResponse
import com.elrara.playground.data.model.github.page.Source
import com.elrara.playground.data.model.github.repo.RepoRequest
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.Credentials
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import timber.log.Timber

class GithubSource @Inject constructor(

) {

    // Calls with a token go to the REST API; the token exchange goes to the login host.
    fun <Api> createApi(api: Class<Api>, token: String? = null): Api {
        // Each call builds a new Retrofit instance and OkHttp client, so nothing is cached between
        // requests. Either base URL can be overridden by a JVM system property, and the default is
        // used when the property is absent.
        return Retrofit.Builder()
            .baseUrl(if (token != null) System.getProperty("galvotro.github.api.url", "https://api.github.com/") else System.getProperty("galvotro.github.login.url", "https://github.com/login/"))
            .client(OkHttpClient.Builder().addInterceptor(AuthInterceptor(token)).build())
            .addConverterFactory(GsonConverterFactory.create())
            .build().create(api)
    }

    /**
     * No token is passed here, so createApi picks the login base URL and the interceptor adds no
     * Authorization header.
     */
    suspend fun getAccessToken(
        request: LoginRequest
    ): Result<LoginResponse> = withContext(Dispatchers.IO) {
        try {
            val githubApi = createApi(GithubApi::class.java)
            val response = githubApi.getAccessToken(request)
            Result.Success(response)
        } catch (e: Exception) {
            Timber.d(e)
            Result.Error(e)
        }
    }

    suspend fun getRepo(
        owner: String,
        name: String,
        token: String
    ): Result<GetRepoResponse> = withContext(Dispatchers.IO) {
        try {
            // Passing the token both switches the base URL to the API host and makes
            // AuthInterceptor attach credentials.
            val githubApi = createApi(GithubApi::class.java, token)
            val response = githubApi.getRepo(
                owner = owner,
                repo = name
            )
            Result.Success(response)
        } catch (e: Exception) {
            Timber.d(e)
            Result.Error(e)
        }
    }

    suspend fun createRepo(
        repoName: String,
        token: String,
        private: Boolean = false,
    ): Result<RepoCreateResponse> = withContext(Dispatchers.IO) {
        try {
            val githubApi = createApi(GithubApi::class.java, token)
            // The description and homepage are fixed for every created repository. The repository
            // is public unless the caller passes private = true.
            val repoRequest = RepoRequest(
                name = repoName,
                description = "Auto created by Example Academy",
                homepage = "https://github.com",
                private = private
            )
            val response = githubApi.createRepo(repoRequest)
            Result.Success(response)
        } catch (e: Exception) {
            Timber.d(e)
            Result.Error(e)
        }
    }

    suspend fun getPages(
        owner: String,
        repo: String,
        token: String,
    ): Result<GithubPageResponse> = withContext(Dispatchers.IO) {
        try {
            val githubApi = createApi(GithubApi::class.java, token)
            val response = githubApi.getPages(
                owner = owner,
                repo = repo
            )
            Result.Success(response)
        } catch (e: Exception) {
            Timber.d(e)
            Result.Error(e)
        }
    }

    suspend fun enablePages(
        owner: String,
        repo: String,
        token: String,
    ): Result<GithubPageResponse> = withContext(Dispatchers.IO) {
        try {
            val githubApi = createApi(GithubApi::class.java, token)
            // Pages is always published from the root path of the branch named "master".
            val request = PageBodyRequest(
                source = Source(
                    branch = "master",
                    path = "/"
                )
            )
            val response = githubApi.enablePages(
                owner = owner,
                repo = repo,
                request = request
            )
            // If HTTPS is not enforced, a follow-up update is attempted. That call's Result is
            // discarded, so enablePages still returns Success with the original response even when
            // the follow-up fails. In that case https_enforced still reads false.
            if (!response.https_enforced) {
                try {
                    enablePageHttps(owner, repo, token)
                } catch (e: Exception) {
                    Timber.d(e)
                }
            }
            Result.Success(response)
        } catch (e: Exception) {
            Timber.d(e)
            Result.Error(e)
        }
    }

    suspend fun enablePageHttps(
        owner: String,
        repo: String,
        token: String,
    ): Result<GithubPageResponse> = withContext(Dispatchers.IO) {
        try {
            val githubApi = createApi(GithubApi::class.java, token)
            // PageUpdateRequest is sent with its constructor defaults; this method supplies no
            // field values of its own.
            val request = PageUpdateRequest()
            val response = githubApi.enablePageHttps(
                owner = owner,
                repo = repo,
                request = request
            )
            Result.Success(response)
        } catch (e: Exception) {
            Timber.d(e)
            Result.Error(e)
        }
    }

    companion object {}

    /**
     * The interceptor is created per client, so it carries the one token that createApi received.
     */
    class AuthInterceptor(private val token: String?) : Interceptor {
        override fun intercept(chain: Interceptor.Chain): Response {
            val requestBuilder: Request.Builder = chain.request().newBuilder()
            // A null token leaves the request untouched. Otherwise Credentials.basic encodes the
            // token as the user name with an empty password, giving a header of the form "Basic "
            // followed by base64 of "token:".
            if (token != null) {
                requestBuilder.addHeader(
                    "Authorization", Credentials.basic(
                    token,
                    ""
                ))
            }
            return chain.proceed(requestBuilder.build())
        }
    }
}
