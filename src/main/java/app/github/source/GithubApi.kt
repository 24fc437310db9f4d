/*
 * Retrofit declarations of the GitHub calls the playground makes, each a suspending function that
 * returns the parsed body. They exchange an OAuth code for a token, read and create repositories,
 * and read, enable and update a repository's Pages site. All paths are relative, so the base URL
 * of the Retrofit instance decides which host each call goes to.
 */
package app.github.source

import com.elrara.playground.data.model.github.login.LoginRequest
import com.elrara.playground.data.model.github.login.LoginResponse
import com.elrara.playground.data.model.github.page.GetRepoResponse
import com.elrara.playground.data.model.github.page.GithubPageResponse
import com.elrara.playground.data.model.github.page.PageBodyRequest
import com.elrara.playground.data.model.github.page.PageUpdateRequest
import com.elrara.playground.data.model.github.page.RepoCreateResponse
import com.elrara.playground.data.model.github.repo.RepoRequest
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

/**
 * The GitHub calls of the playground: the OAuth token exchange (on the login host) and the
 * repository and Pages calls of the REST API.
 */
interface GithubApi {

    /**
     * The Accept header asks for a JSON reply so it can be read into LoginResponse; otherwise the
     * token endpoint answers in form encoding.
     */
    @Headers("Accept: application/json")
    @POST("oauth/access_token")
    suspend fun getAccessToken(@Body request: LoginRequest): LoginResponse

    @GET("repos/{owner}/{repo}")
    suspend fun getRepo(@Path("owner") owner: String, @Path("repo") repo: String): GetRepoResponse

    /**
     * Creates the repository under the account the request is authenticated as; no owner is
     * passed.
     */
    @POST("user/repos")
    suspend fun createRepo(@Body request: RepoRequest): RepoCreateResponse

    @GET("repos/{owner}/{repo}/pages")
    suspend fun getPages(@Path("owner") owner: String, @Path("repo") repo: String): GithubPageResponse

    /**
     * POST turns Pages on for a repository that does not have it yet, while the PUT below changes
     * a site that already exists.
     */
    @POST("repos/{owner}/{repo}/pages")
    suspend fun enablePages(
        @Path("owner") owner: String,
        @Path("repo") repo: String,
        @Body request: PageBodyRequest
    ): GithubPageResponse

    /**
     * Updates the settings of a Pages site that is already enabled, using the fields of
     * PageUpdateRequest.
     */
    @PUT("repos/{owner}/{repo}/pages")
    suspend fun enablePageHttps(
        @Path("owner") owner: String,
        @Path("repo") repo: String,
        @Body request: PageUpdateRequest
    ): GithubPageResponse
}
