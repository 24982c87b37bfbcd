-- Table test.datacode2 that MainTest.main1 fills with the code and name of every 376.1 data item
CREATE DATABASE IF NOT EXISTS test;
CREATE TABLE IF NOT EXISTS test.datacode2 (
	code VARCHAR(32) NOT NULL,
	name VARCHAR(128) NOT NULL
) DEFAULT CHARSET=utf8mb4;
