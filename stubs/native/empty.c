/* Stand-in for the prebuilt libraries that GameActivity loads (baseapi, msc, Bugly): each is an empty library. */
