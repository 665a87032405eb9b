/*
 * Declares two requests that differ only in their fixed query string: searchPhotos adds
 * image_type=photo and searchImages does not. Both take the page number and tag as values named
 * page and q, and return a j.b_2 of U.
 */
package app.api;

import g.U;

import j.b.d_2;
import j.b.p;

public interface ImageSearchApi {

    @d_2(value = "?key=YOUR_API_KEY&image_type=photo&pretty=true")
    j.b_2<U> searchPhotos(@p(value = "page") String pageNumber,
                                           @p(value = "q") String tag);

    @d_2(value = "?key=YOUR_API_KEY&pretty=true")
    j.b_2<U> searchImages(@p(value = "page") String pageNumber,
                                                         @p(value = "q") String tag);

}
