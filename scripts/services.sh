#!/usr/bin/env bash
# 安装（缺少时）并启动 MariaDB 与 Redis，创建 application.yml 所用的库和用户
# （测试用库 flow_scene_test 同一用户）；可重复执行
set -e
if ! command -v mariadbd >/dev/null || ! command -v redis-server >/dev/null; then
    export DEBIAN_FRONTEND=noninteractive
    apt-get update
    apt-get install -y mariadb-server redis-server
fi
mariadb-admin ping >/dev/null 2>&1 || service mariadb start
redis-cli ping >/dev/null 2>&1 || service redis-server start
mariadb -e "CREATE USER IF NOT EXISTS 'flow_scene'@'localhost' IDENTIFIED BY 'flow_scene';"
for db in flow_scene flow_scene_test; do
    mariadb -e "CREATE DATABASE IF NOT EXISTS $db DEFAULT CHARACTER SET utf8mb4;
GRANT ALL PRIVILEGES ON $db.* TO 'flow_scene'@'localhost';"
done
