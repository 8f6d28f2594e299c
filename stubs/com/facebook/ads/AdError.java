// Stand-in for the Facebook Audience Network SDK's AdError: there is no ad network here.
package com.facebook.ads;

public class AdError {
}
