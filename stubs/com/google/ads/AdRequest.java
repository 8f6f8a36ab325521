// Stand-in for the ad SDK's ad request (the SDK is not served here).
package com.google.ads;

public class AdRequest {
}
