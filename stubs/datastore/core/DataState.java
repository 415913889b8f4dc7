// Stand-in for AndroidX DataStore internals (declarations only).
package datastore.core;

public class DataState {}
