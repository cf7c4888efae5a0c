/*
 * Creates request builders for the board game site's endpoints. Each function starts a fresh
 * AndroidNetworking GET or POST, adds fixed query or body parameters plus its arguments, and
 * returns the builder unbuilt. Callers then set priority, add more parameters and execute, as
 * UserLoginRepository does with loginAndFindCookie. The XML API v2 serves collections, items,
 * forums, the hot list and search, and v1 serves one geeklist. The JSON /api paths serve linked
 * items, blogs and files, and the POST builders cover login and collection edits. No state is
 * shared between calls.
 */
package com.ellalix.board.game.repositories.api

import com.androidnetworking.AndroidNetworking
import com.androidnetworking.common.ANRequest
import com.ellalix.board.game.utils.Constants
import org.json.JSONException
import org.json.JSONObject

/**
 * Base URLs have no trailing slash because each function appends its own path beginning with "/".
 */
const val URL_API_VERSION_2 = "https://www.boardgamegeek.com/xmlapi2"
const val BASE_BGG_GEEK_API = "https://www.boardgamegeek.com/api"
const val URL_API_VERSION_1 = "https://www.boardgamegeek.com/xmlapi"

/**
 * Only stats=1 is set here; the caller adds any other parameters before building.
 */
fun getUserCollection(): ANRequest.GetRequestBuilder<out ANRequest.GetRequestBuilder<*>> {
    val collectionRequest = AndroidNetworking.get("$URL_API_VERSION_2/collection")
    collectionRequest.addQueryParameter("stats","1")
    return collectionRequest
}

// A new request builder on every read, since each caller adds its own query parameters. The
// getter is renamed on the JVM, where getUserCollection is already taken by the function above.
@get:JvmName("userCollectionRequest")
val userCollection get() = getUserCollection()

/**
 * For type "boardgame", gameId "13" and pageNumber 2, the request carries id=13, with stats,
 * videos, marketplace and comments each set to 1, page=2, pagesize from
 * Constants.DEFAULT_PAGE_SIZE and type=boardgame. With an empty type, the type parameter is left
 * out.
 */
fun getBoardgameById(type: String, gameId: String, pageNumber: Int): ANRequest.GetRequestBuilder<out ANRequest.GetRequestBuilder<*>> {
    val boardgameRequest = AndroidNetworking.get("$URL_API_VERSION_2/thing")
    boardgameRequest.addQueryParameter("id",gameId)
    boardgameRequest.addQueryParameter("stats","1")
    boardgameRequest.addQueryParameter("videos","1")
    boardgameRequest.addQueryParameter("marketplace","1")
    boardgameRequest.addQueryParameter("comments","1")
    boardgameRequest.addQueryParameter("page",pageNumber.toString())
    boardgameRequest.addQueryParameter("pagesize",Constants.DEFAULT_PAGE_SIZE)
    if (type.isNotEmpty()) {
        boardgameRequest.addQueryParameter("type",type)
    }
    return boardgameRequest
}

/**
 * Unlike getBoardgameById, this function sends type even when it is empty.
 */
fun getGameForumsById(type: String, gameId: String): ANRequest.GetRequestBuilder<out ANRequest.GetRequestBuilder<*>> {
    val gameForumsRequest = AndroidNetworking.get("$URL_API_VERSION_2/forumlist")
    gameForumsRequest.addQueryParameter("id",gameId)
    gameForumsRequest.addQueryParameter("type",type)
    return gameForumsRequest
}

fun getForumThreadsByForumId(forumId: Int): ANRequest.GetRequestBuilder<out ANRequest.GetRequestBuilder<*>> {
    val forumRequest = AndroidNetworking.get("$URL_API_VERSION_2/forum")
    forumRequest.addQueryParameter("id",forumId.toString())
    return forumRequest
}

fun getForumThreadByThreadId(threadId: String): ANRequest.GetRequestBuilder<out ANRequest.GetRequestBuilder<*>> {
    val forumThreadRequest = AndroidNetworking.get("$URL_API_VERSION_2/thread")
    forumThreadRequest.addQueryParameter("id",threadId)
    // count is fixed at 50 for every thread request.
    forumThreadRequest.addQueryParameter("count","50")
    return forumThreadRequest
}

fun getHomeHotGamesList(): ANRequest.GetRequestBuilder<out ANRequest.GetRequestBuilder<*>> {
    // The boardgame key is written straight into the URL as a bare parameter with no value, not
    // through addQueryParameter.
    val hotlist = AndroidNetworking.get("$URL_API_VERSION_2/hot?boardgame")
    return hotlist
}

fun getGamesBySearch(name: String): ANRequest.GetRequestBuilder<out ANRequest.GetRequestBuilder<*>> {
    val searchGames = AndroidNetworking.get("$URL_API_VERSION_2/search")
    searchGames.addQueryParameter("query",name)
    // Both types are sent as one comma-separated value.
    searchGames.addQueryParameter("type","boardgame,boardgameexpansion")
    return searchGames
}

fun getHomeGeeklist(): ANRequest.GetRequestBuilder<out ANRequest.GetRequestBuilder<*>> {
    // The list id is part of the path, so every call requests the same list.
    val geeklist = AndroidNetworking.get("${URL_API_VERSION_1}/geeklist/187993")
    return geeklist
}

fun getGameReviewsList(gameId: String): ANRequest.GetRequestBuilder<out ANRequest.GetRequestBuilder<*>> {
    // Every filter here is fixed, so only objectid changes between calls, and showcount uses the
    // shared page size.
    val gameLinks = AndroidNetworking.get("${BASE_BGG_GEEK_API}/geekitem/linkeditems")
    gameLinks.addQueryParameter("ajax","1")
    gameLinks.addQueryParameter("categoryfilter","2699")
    gameLinks.addQueryParameter("languagefilter","2184")
    gameLinks.addQueryParameter("linkdata_index","weblink")
    gameLinks.addQueryParameter("objectid",gameId)
    gameLinks.addQueryParameter("objecttype","thing")
    gameLinks.addQueryParameter("pageid","1")
    gameLinks.addQueryParameter("showcount",Constants.DEFAULT_PAGE_SIZE)
    gameLinks.addQueryParameter("sort","hot")
    return gameLinks
}

fun getBlogsByGameId(gameId: String): ANRequest.GetRequestBuilder<out ANRequest.GetRequestBuilder<*>> {
    val gameBlogs = AndroidNetworking.get("${BASE_BGG_GEEK_API}/blogs/posts")
    gameBlogs.addQueryParameter("ajax","1")
    gameBlogs.addQueryParameter("blogid","0")
    gameBlogs.addQueryParameter("filterblogs","1")
    gameBlogs.addQueryParameter("interval","alltime")
    gameBlogs.addQueryParameter("objectid",gameId)
    gameBlogs.addQueryParameter("objecttype","thing")
    gameBlogs.addQueryParameter("showcount",Constants.DEFAULT_PAGE_SIZE)
    gameBlogs.addQueryParameter("sort","hot")
    return gameBlogs
}

fun getFilesByGameId(gameId: String): ANRequest.GetRequestBuilder<out ANRequest.GetRequestBuilder<*>> {
    val gameFiles = AndroidNetworking.get("${BASE_BGG_GEEK_API}/files")
    gameFiles.addQueryParameter("ajax","1")
    gameFiles.addQueryParameter("languageid","0")
    gameFiles.addQueryParameter("objectid",gameId)
    gameFiles.addQueryParameter("objecttype","thing")
    gameFiles.addQueryParameter("pageid","1")
    gameFiles.addQueryParameter("showcount",Constants.DEFAULT_PAGE_SIZE)
    gameFiles.addQueryParameter("sort","hot")
    return gameFiles
}

fun getPodcastsByGameId(gameId: String): ANRequest.GetRequestBuilder<out ANRequest.GetRequestBuilder<*>> {
    // Uses the same endpoint as getGameReviewsList, but selects podcast episodes by linkdata_index
    // and subtype. It has no category, language or page filter and sorts by episode_postdate.
    val podcastEpisodes = AndroidNetworking.get("${BASE_BGG_GEEK_API}/geekitem/linkeditems")
    podcastEpisodes.addQueryParameter("ajax","1")
    podcastEpisodes.addQueryParameter("linkdata_index","boardgamepodcastepisode")
    podcastEpisodes.addQueryParameter("objectid",gameId)
    podcastEpisodes.addQueryParameter("objecttype","thing")
    podcastEpisodes.addQueryParameter("showcount",Constants.DEFAULT_PAGE_SIZE)
    podcastEpisodes.addQueryParameter("sort","episode_postdate")
    podcastEpisodes.addQueryParameter("subtype","boardgamepodcastepisode")
    return podcastEpisodes
}

fun loginToUserAccount(username: String, password: String): ANRequest.PostRequestBuilder<out ANRequest.PostRequestBuilder<*>> {
    // Form-style login to the www host: action and B1 travel in the query string, while the
    // credentials go in the form body.
    val loginRequest = AndroidNetworking.post("https://www.boardgamegeek.com/login")
    loginRequest.addQueryParameter("action","login")
    loginRequest.addBodyParameter("username",username)
    loginRequest.addBodyParameter("password",password)
    loginRequest.addQueryParameter("B1","Submit")
    return loginRequest
}

/**
 * JSONObject.put is declared to throw JSONException, and the annotation passes that through to
 * Java callers.
 */
@Throws(JSONException::class)
fun loginAndFindCookie(username: String, password: String): ANRequest.PostRequestBuilder<out ANRequest.PostRequestBuilder<*>> {
    // The bare host used here is one of the two hosts that UserLoginRepository checks for cookies
    // after login.
    val loginRequest = AndroidNetworking.post("https://boardgamegeek.com/login/api/v1")
    // Body shape: {"credentials":{"username":...,"password":...}}
    val credentials = JSONObject()
    credentials.put("username", username)
    credentials.put("password", password)
    loginRequest.addJSONObjectBody(JSONObject().put("credentials", credentials))
    return loginRequest
}

/**
 * The caller's JSONObject becomes the whole body, and nothing is added to it here.
 */
fun addUserItem(item: JSONObject): ANRequest.PostRequestBuilder<out ANRequest.PostRequestBuilder<*>> {
    val addRequest = AndroidNetworking.post("https://www.boardgamegeek.com/api/collectionitems")
    addRequest.addJSONObjectBody(item)
    return addRequest
}

fun deleteUserItem(objectId: String): ANRequest.PostRequestBuilder<out ANRequest.PostRequestBuilder<*>> {
    // ajax, action and force go in the query string, while objecttype and objectid go in the form
    // body.
    val deleteRequest = AndroidNetworking.post("https://www.boardgamegeek.com/geekcollection.php")
    deleteRequest.addQueryParameter("ajax","1")
    deleteRequest.addQueryParameter("action","delete")
    deleteRequest.addQueryParameter("force","true")
    deleteRequest.addBodyParameter("objecttype","thing")
    deleteRequest.addBodyParameter("objectid",objectId)
    return deleteRequest
}
