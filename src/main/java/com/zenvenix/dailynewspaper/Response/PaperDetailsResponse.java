package com.zenvenix.dailynewspaper.Response;

/**
 * Paper entry of PaperMainDistResponse. No field of it is read, so none is bound.
 */
public class PaperDetailsResponse {
}
