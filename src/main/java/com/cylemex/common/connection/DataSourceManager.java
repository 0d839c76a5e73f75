package com.cylemex.common.connection;

/**
 * Singleton class that is used to lookup the DataSource from the JNDI
 * and cache it.
 * 
 */
public class DataSourceManager extends BaseDataSourceManager {
	private static DataSourceManager theInstance = null;

	/**
	 * Constructor for DataSourceManager.
	 */
	private DataSourceManager() {
	}

	/**
	 * Synchronized so that concurrent first calls still create one instance, and all callers share
	 * its cache.
	 */
	public static synchronized DataSourceManager getInstance() {
		if (theInstance == null) {
			theInstance = new DataSourceManager();
		}
		return theInstance;
	}
}
